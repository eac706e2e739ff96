package com.norbevex.basal.model

import java.text.DecimalFormat

/**
 * actualPrice is in fen; formatActualPrice shows it in yuan, e.g. 2990 gives "29.9".
 */
data class GoodsDataState(
    val id: Int = 0,
    val title: String = "",
    val actualPrice: Int = 0,
    val perDay: String? = null,
    val type: Int = 0,
    val animType: Int? = null,
    var select: Boolean = false
) {
    val formatActualPrice: String
        get() = DecimalFormat("0.##").format(actualPrice / 100.0)
}
