/*
 * A flow answer: the sentence id and a flag that says whether the flow ends there.
 */
package com.norbevex.basal.model

data class FlowAnsBean(val sentenceId: Int = 0, val isEnd: Boolean = false)
