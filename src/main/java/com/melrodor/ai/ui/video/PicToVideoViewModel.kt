/*
 * An empty BaseViewModel subclass that gives PicToVideoFragment its own view model type.
 */
package com.melrodor.ai.ui.video

import com.norbevex.basal.base.BaseViewModel

class PicToVideoViewModel : BaseViewModel()
