/*
 * Declares a view model with nothing beyond BaseViewModel.
 */
package com.melrodor.ai.ui.digital

import com.norbevex.basal.base.BaseViewModel

class DigitalChatViewModel : BaseViewModel()
