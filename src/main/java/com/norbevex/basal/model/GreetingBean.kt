/*
 * A greeting as Chinese and English text, plus an optional audio string.
 */
package com.norbevex.basal.model

data class GreetingBean(val greetingZH: String = "", val greetingEN: String = "", val audio: String? = null)
