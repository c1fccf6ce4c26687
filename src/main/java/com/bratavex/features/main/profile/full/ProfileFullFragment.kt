/*
 * Shows the user's profile screen. It asks the view model to load profile data each time the
 * fragment starts, then renders whatever arrives on profileState: a modal spinner while loading, a
 * no-user panel when there is no profile, or the filled profile scroll view. One-off events from
 * the view model's eventsQueue are passed to onEvent. Buttons navigate through
 * ProfileFullFragmentDirections.
 */
package com.bratavex.features.main.profile.full

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.databinding.FragmentProfileFullBinding
import com.bratavex.features.main.profile.full.achivements.AchievementAdapter
import com.bratavex.features.main.utils.showToast
import com.bratavex.features.view.utils.getFormattedNumber
import org.kodein.di.direct
import org.kodein.type.generic

class ProfileFullFragment : BaseFragment<FragmentProfileFullBinding>(
    FragmentProfileFullBinding::inflate,
) {
    // The view model is resolved through the DI container (no tag)
    private val viewModel: ProfileFullViewModel by createViewModelLazy(
        ProfileFullViewModel::class,
        { viewModelStore },
    ) {
        // The factory ignores modelClass and always returns a ProfileFullViewModel from the
        // container, so the unchecked cast to T holds only because this lazy asks for that exact
        // class. Because it is scoped to the fragment's own viewModelStore, the instance survives
        // configuration changes but not the fragment.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return direct.directDI.Provider(generic<ProfileFullViewModel>(), null).invoke() as T
            }
        }
    }
    /**
     * Created once per fragment instance and reattached in onViewCreated, so it outlives any
     * recreation of the view.
     */
    private val adapterAchievements = AchievementAdapter()

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so coming back to this screen reloads the
        // profile; the result arrives through profileState rather than as a return value.
        viewModel.getProfileData()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription uses this fragment as owner, and every event the view model queues is
        // dispatched to onEvent.
        observeEvents(
            this,
            viewModel.eventsQueue,
            ::onEvent,
        )

        with(binding) {
            with(rvAchievements) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = adapterAchievements
            }

            // Only the layout manager is set here; rvRating is given no adapter in this method.
            rvRating.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Each button maps to one action; the register action is created with its default progress
     * values of 1 and 1.
     */
    override fun setupListeners() {
        binding.showAllAchievements.setOnClickListener {
            navigate(ProfileFullFragmentDirections.actionProfileFullFragmentToAchievementsFragment())
        }

        binding.showAllUsersRating.setOnClickListener {
            showToast("Go to rating fragment")
        }

        binding.settings.setOnClickListener {
            navigate(ProfileFullFragmentDirections.actionProfileFullFragmentToProfileSettingsFragment())
        }

        binding.register.setOnClickListener {
            navigate(ProfileFullFragmentDirections.actionProfileFullFragmentToEnterMailFragment())
        }

        binding.logIn.setOnClickListener {
            navigate(ProfileFullFragmentDirections.actionProfileFullFragmentToAuthFragment())
        }
    }

    override fun setupObservers() {
        super.setupObservers()

        // An empty user id means the profile is still loading
        DisposableObserverImpl(viewLifecycleOwner, viewModel.profileState) { model ->
            if (model == null) {
                // No profile: turn off the spinner and swap the scroll view for the no-user panel.
                showModalProgress = false
                binding.linearLayoutNoUser.visibility = View.VISIBLE
                binding.svProfileFull.visibility = View.GONE
            } else if (model.user.id == "") {
                // Only the spinner changes here; both panels keep whatever visibility the previous
                // state left them with.
                showModalProgress = true
            } else {
                // A real user: fill the header view, then set each score badge from the model's
                // numbers formatted by getFormattedNumber, and only then reveal the scroll view.
                showModalProgress = false
                binding.profileDataView.setData(model)
                // Re-run on every emission that carries a real user, not just the first one.
                binding.profileDataView.setupListeners()
                binding.days.setScore(model.streak.getFormattedNumber())
                binding.leaf.setScore(model.leavesAmount.getFormattedNumber())
                binding.league.setScore(model.achievementsAmount.getFormattedNumber())
                binding.crown.setScore(model.completedLessons.getFormattedNumber())
                binding.coins.setScore(model.points.getFormattedNumber())
                binding.linearLayoutNoUser.visibility = View.GONE
                binding.svProfileFull.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the profile tab as selected in the bottom navigation on each resume, so the
        // highlight is correct after returning from another screen.
        setSelectedItemBottomNavView(R.id.profileFragment)
    }
}
