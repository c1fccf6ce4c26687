/*
 * Shows the level-up screen for the level name passed in the navigation arguments, filling a
 * progress bar, a title and a description, and returns the user to the lessons screen when
 * Continue is tapped. setupView matches the level string against the EnglishLevel names, and the
 * setTextInfo helper writes both texts for the matched branch.
 */
package com.bratavex.features.main.tasks.congrats.newLevel

import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentNewLevelBinding

class NewLevelFragment : BaseFragment<FragmentNewLevelBinding>(FragmentNewLevelBinding::inflate) {

    /**
     * Read lazily from the fragment's arguments on first access, so a missing or null userLevel
     * surfaces as the exception thrown by NewLevelFragmentArgs.fromBundle.
     */
    private val args by navArgs<NewLevelFragmentArgs>()

    override fun setupListeners() {
        binding.btnContinue.setOnClickListener {
            // With inclusive set to false, every destination above mainLessonsFragment is popped
            // but that destination itself stays, so the user lands on it.
            findNavController().popBackStack(R.id.mainLessonsFragment, false)
        }
    }

    override fun setupView() {
        // Enum toString returns the constant name, so the argument must be exactly "A1" through
        // "C2". For example, "B2" sets progress to ordinal 4. "DEFAULT" or any other string
        // matches no branch and leaves the layout's own values in place.
        when (args.userLevel) {
            EnglishLevel.A1.toString() -> {
                binding.pbLevelProgress.progress = EnglishLevel.A1.ordinal
                setTextInfo(title = R.string.level_beginner, description = R.string.level_description_A)
            }
            EnglishLevel.A2.toString() -> {
                binding.pbLevelProgress.progress = EnglishLevel.A2.ordinal
                setTextInfo(title = R.string.level_pre_intermediate, description = R.string.level_description_A)
            }
            EnglishLevel.B1.toString() -> {
                binding.pbLevelProgress.progress = EnglishLevel.B1.ordinal
                setTextInfo(title = R.string.level_intermediate, description = R.string.level_description_B)
            }
            EnglishLevel.B2.toString() -> {
                binding.pbLevelProgress.progress = EnglishLevel.B2.ordinal
                setTextInfo(title = R.string.level_upper_intermediate, description = R.string.level_description_B)
            }
            EnglishLevel.C1.toString() -> {
                binding.pbLevelProgress.progress = EnglishLevel.C1.ordinal
                setTextInfo(title = R.string.level_advanced, description = R.string.level_description_C)
            }
            EnglishLevel.C2.toString() -> {
                binding.pbLevelProgress.progress = EnglishLevel.C2.ordinal
                setTextInfo(title = R.string.level_proficiency, description = R.string.level_description_C)
            }
        }
    }

    private fun setTextInfo(@StringRes title: Int, @StringRes description: Int) {
        binding.tvTitleLevel.setText(title)
        binding.tvDescription.setText(description)
    }

    /**
     * DEFAULT takes ordinal 0 so that A1 through C2 give progress values 1 through 6, and
     * reordering the constants changes the bar values.
     */
    enum class EnglishLevel {
        DEFAULT, A1, A2, B1, B2, C1, C2
    }
}
