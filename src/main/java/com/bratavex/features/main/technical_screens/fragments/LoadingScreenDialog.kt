/*
 * Dialog that fills the screen's width on a white background, then closes itself by popping the
 * back stack one second after its view is created.
 */
package com.bratavex.features.main.technical_screens.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseDialogFragment
import com.bratavex.databinding.FragmentLoadingScreenBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingScreenDialog : BaseDialogFragment<FragmentLoadingScreenBinding>(
    FragmentLoadingScreenBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Width matches the parent and height wraps the content; the window is null-checked
        // because a dialog may not have been created.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        // The coroutine is bound to the view lifecycle, so destroying the view within the 1000 ms
        // cancels it before it pops.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            findNavController().popBackStack()
        }
    }
}
