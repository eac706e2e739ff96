/*
 * An empty model made Parcelable by @Parcelize, so it can be put into a Bundle.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DigitalListBean() : Parcelable
