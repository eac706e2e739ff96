/*
 * Declares VideoBean as an empty class with no properties or methods.
 */
package com.norbevex.basal.model

class VideoBean
