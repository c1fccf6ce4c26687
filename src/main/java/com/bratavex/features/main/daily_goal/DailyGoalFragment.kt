/*
 * Shows a list of daily goals from the view model and lets the user pick among them; the continue
 * button is enabled only while the adapter reports a selection. The view model's dailyGoals live
 * data drives the screen: loading shows a modal progress, success hands the list to the adapter,
 * and an error opens a dialog. The adapter calls back into the fragment on item clicks, and the
 * fragment either stores a goal or deletes one by id through the view model. Selection state lives
 * in a SelectionTracker keyed by goal id, which is saved and restored with the instance state.
 */
package com.bratavex.features.main.daily_goal

import android.os.Bundle
import android.view.View
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratavex.R
import com.bratavex.core.base.data.network.ERROR
import com.bratavex.core.base.data.network.LOADING
import com.bratavex.core.base.data.network.SUCCESS
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.callback.DailyGoalCallback
import com.bratavex.data.api.response.questioning.DailyGoals
import com.bratavex.data.repositories.mapper.toDTO
import com.bratavex.databinding.FragmentDailyGoalBinding
import com.bratavex.features.main.bottom_sheet.IDialogParentListener
import com.bratavex.features.main.bottom_sheet.MainInfoBottomSheet
import com.bratavex.features.main.daily_goal.common.CustomSelectionTracker
import com.bratavex.features.main.daily_goal.common.DailyGoalAdapter
import com.bratavex.features.main.dialog.default_.alice_blue.AliceBlueDialogFragment
import org.kodein.di.android.x.viewmodel.viewModel

class DailyGoalFragment : BaseFragment<FragmentDailyGoalBinding>(
    FragmentDailyGoalBinding::inflate
), DailyGoalCallback, IDialogParentListener {

    private val viewModel: DailyGoalViewModel by viewModel()
    private val adapter = DailyGoalAdapter(this)
    /**
     * Stays null until initRecycler runs, so the save and restore calls use safe calls and do
     * nothing before then.
     */
    private var tracker: SelectionTracker<Long>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The restore takes effect only if the tracker already exists at this point; with a null
        // tracker the saved selection is dropped.
        savedInstanceState?.let { tracker?.onRestoreInstanceState(it) }
    }

    override fun setupView() {
        with(binding) {
            blockProgressBar.registrationProgressBar.progress = 5
        }

        initRecycler()
    }

    private fun initRecycler() = with(binding) {
        rvDailyGoal.adapter = adapter
        // Built after the adapter is attached, because the key provider reads positions and ids
        // from this adapter's current list.
        tracker =
            CustomSelectionTracker("dailyGoalTracker", rvDailyGoal, ItemsKeyProvider(adapter)).invoke()
        // The same tracker instance is given to the adapter, so the adapter and the fragment work
        // with one shared selection.
        adapter.setTracker(tracker!!)
        rvDailyGoal.layoutManager = LinearLayoutManager(context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the selection into the same bundle that onViewCreated later reads it back from.
        tracker?.onSaveInstanceState(outState)
    }

    override fun setupListeners() = with(binding) {
        btnContinue.setOnClickListener {
            navigate(DailyGoalFragmentDirections.actionDailyGoalFragmentToCheckLevelFragment())
        }

        exit.setOnClickListener {
            MainInfoBottomSheet.newInstance(
                getString(R.string.skip_question),
                getString(R.string.bottom_sheet_survey_message),
                getString(R.string.action_skip),
                getString(R.string.cancel),
                R.drawable.ic_billy_cry
            ).show(childFragmentManager)
        }
        titleToolBarDailyGoals.setNavigationOnClickListener {
            navController.popBackStack()
        }
        // Skipping goes straight to the check-level screen, the same place the continue button
        // leads.
        btnSkip.setOnClickListener { navigate(GO_TO_CHECK_LEVEL_SCREEN) }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.dailyGoals.observe(viewLifecycleOwner) { result ->
            showModalProgress = false

            when (result) {
                is LOADING -> showModalProgress = true
                is SUCCESS -> adapter.submitList(result.data.data)
                is ERROR -> initErrorView()
                else -> Unit
            }
        }
    }

    private fun initErrorView() {
        fun newInstance(
        ): AliceBlueDialogFragment {
            return AliceBlueDialogFragment.newInstance(
                getString(R.string.update_error),
                getString(R.string.text_internet_connection_lost),
                getString(R.string.label_ok)
            )
        }
        newInstance(
        ).show(childFragmentManager)
    }

    /**
     * Called by the adapter through DailyGoalCallback; the continue button follows the current
     * selection flag.
     */
    override fun onClick(isSelected: Boolean) {
        setSingleType(isSelected)
    }

    private fun setSingleType(isSelected: Boolean) {
        binding.btnContinue.isEnabled = isSelected
    }

    /**
     * A chosen goal is converted to its DTO form and stored through the view model.
     */
    override fun onFirstItemClick(item: DailyGoals) {
        viewModel.addItemToDB(item.toDTO())
    }

    /**
     * Removes a stored goal by its id.
     */
    override fun onSecondItemClick(id: Int) {
        viewModel.deleteItemById(id)
    }

    /**
     * The bottom sheet's primary action ("skip") leaves the survey for the check-level screen; its
     * secondary action does nothing.
     */
    override fun primaryButtonClicked() {
        navigate(GO_TO_CHECK_LEVEL_SCREEN)
    }

    override fun secondaryButtonClicked() = Unit

    companion object {
        /**
         * Created once with the companion and reused by the skip button and the bottom sheet's
         * primary action.
         */
        val GO_TO_CHECK_LEVEL_SCREEN =
            DailyGoalFragmentDirections.actionDailyGoalFragmentToCheckLevelFragment()
    }

    /**
     * SCOPE_CACHED means the tracker only asks for keys of items that are currently bound or
     * cached.
     */
    inner class ItemsKeyProvider(private val adapter: DailyGoalAdapter) : ItemKeyProvider<Long>(
        SCOPE_CACHED
    ) {

        override fun getKey(position: Int): Long? {
            // The key is the goal's id widened to Long, so ids must be unique within the list; a
            // position outside currentList throws.
            return adapter.currentList[position].id.toLong()
        }

        /**
         * Linear scan of the current list: for ids [3, 7, 9] and key 7 this returns 1, and for a
         * key not in the list it returns -1, which is RecyclerView's "no position".
         */
        override fun getPosition(key: Long): Int {
            adapter.currentList.forEachIndexed { index, goal ->
                if (goal.id.toLong() == key) return index
            }
            return -1
        }
    }
}
