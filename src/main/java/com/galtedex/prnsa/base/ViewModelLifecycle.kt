/*
 * Lifecycle observer interface that adds no members of its own.
 */
package com.galtedex.prnsa.base

import androidx.lifecycle.LifecycleEventObserver

interface ViewModelLifecycle : LifecycleEventObserver {
}
