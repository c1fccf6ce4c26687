// Stand-in for org.kodein.di:kodein-di-framework-android-x-viewmodel, which no registry here serves:
// the viewModel() delegate its callers use. The view model comes from the fragment's DI (the
// fragment is DIAware), kept in the fragment's ViewModelStore.
package org.kodein.di.android.x.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

inline fun <reified VM : ViewModel> Fragment.viewModel(): Lazy<VM> = lazy {
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast((this@viewModel as DIAware).direct.instance<VM>())!!
    })[VM::class.java]
}
