/*
 * Adapts the prebuilt sign-in intent to the Activity Result API. A launcher starts that intent and
 * receives a sign-in task, or null when the result code is not RESULT_OK.
 */
package com.bratavex.core.library.utills

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

class GoogleAuthResultContract(private val signInIntent: Intent) :
    ActivityResultContract<Int, Task<GoogleSignInAccount>?>() {

    /**
     * The Int input is ignored, and every launch uses the same intent.
     */
    override fun createIntent(context: Context, input: Int): Intent = signInIntent

    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount>? {
        return when (resultCode) {
            RESULT_OK -> GoogleSignIn.getSignedInAccountFromIntent(intent)
            else -> null
        }
    }

}
