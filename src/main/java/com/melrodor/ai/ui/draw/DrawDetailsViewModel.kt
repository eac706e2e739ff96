/*
 * Declares a view model with nothing beyond BaseViewModel.
 */
package com.melrodor.ai.ui.draw

import com.norbevex.basal.base.BaseViewModel

class DrawDetailsViewModel : BaseViewModel()
