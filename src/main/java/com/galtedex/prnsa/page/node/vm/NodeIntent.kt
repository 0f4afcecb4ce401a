/*
 * Two argument-free actions that the node view model accepts.
 */
package com.galtedex.prnsa.page.node.vm

sealed class NodeIntent {
    object GetWallpaper : NodeIntent()
    object num : NodeIntent()
}
