/*
 * Groups trial entries under one title; copy() shares the same mutable ArrayList instance.
 */
package com.norbevex.basal.model

data class TrialListBean(val title:String,val  videos:ArrayList<TrialBean>)
