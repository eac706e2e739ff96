package com.norbevex.basal.model

/**
 * payStatus 1 means paid.
 */
data class ZfPayResult(val payStatus: Int = 0)
