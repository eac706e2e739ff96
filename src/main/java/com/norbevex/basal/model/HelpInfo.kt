/*
 * Holds the single wxUrl string of the help info, which is empty by default.
 */
package com.norbevex.basal.model

data class HelpInfo(val wxUrl: String = "")
