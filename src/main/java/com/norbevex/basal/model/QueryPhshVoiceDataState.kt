/*
 * Declares an empty model type that has no properties or behaviour.
 */
package com.norbevex.basal.model

class QueryPhshVoiceDataState
