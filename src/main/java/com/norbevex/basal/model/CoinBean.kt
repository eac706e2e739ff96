/*
 * Holds a single credit count, which defaults to zero.
 */
package com.norbevex.basal.model

data class CoinBean(val credit: Int = 0)
