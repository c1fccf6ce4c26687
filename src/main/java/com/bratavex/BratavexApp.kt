/*
 * Sets up the application's dependency container, built lazily from AppModule, and runs startup
 * steps in onCreate after the superclass call.
 */
package com.bratavex

import android.app.Application
import com.bratavex.di.AppModule
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.LazyDI

class BratavexApp : Application(), DIAware {

    override val di: LazyDI = DI.lazy {
        import(AppModule.get(this@BratavexApp))
    }

    override val diTrigger = DITrigger()

    override fun onCreate() {
        super.onCreate()
        // Resolves the bindings tied to diTrigger now, during startup, not on first use.
        diTrigger.trigger()
        initTimber()

    }

    private fun initTimber() {
    }
}
