/*
 * Screen for the all-in-one tab that highlights its own bottom-navigation item and opens the
 * dictionary from the dictionary block's start button.
 */
package com.bratavex.features.main.all_in_one

import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentAllInOneBinding

class AllInOneFragment : BaseFragment<FragmentAllInOneBinding>(FragmentAllInOneBinding::inflate) {

    override fun onResume() {
        super.onResume()

        // Done on every resume, not once, so the tab is highlighted again whenever the user comes
        // back to this screen.
        setSelectedItemBottomNavView(R.id.allInOneFragment)
    }

    override fun setupListeners() {
        with(binding) {
            blockDictionary.startButton.setOnClickListener {
                navController.navigate(
                    MainGraphDirections.actionGlobalDictionaryFragment()
                )
            }
        }
    }

}
