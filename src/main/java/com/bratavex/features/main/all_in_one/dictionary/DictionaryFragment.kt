/*
 * Shows the user's dictionary words with search, an alphabet scroll bar, a swipe callback and a
 * text-to-speech engine for the adapter, and deletes a word once the user confirms in a dialog.
 * The view model loads the words when the view is created. Its wordsList flow feeds the adapter
 * and its errors flow feeds showError. Search text and delete confirmations go back to the view
 * model, and the speech engine is shut down when the view is destroyed.
 */
package com.bratavex.features.main.all_in_one.dictionary

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.databinding.FragmentDictionaryBinding
import com.bratavex.features.main.all_in_one.dictionary.adapter.DictionaryAdapter
import com.bratavex.features.main.all_in_one.dictionary.adapter.DictionaryWord
import com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar.SwipeHelperCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.android.x.viewmodel.viewModel
import java.util.Locale

class DictionaryFragment : BaseFragment<FragmentDictionaryBinding>(
    FragmentDictionaryBinding::inflate
), TextToSpeech.OnInitListener, IDeleteClick {
    val viewModel: DictionaryViewModel by viewModel()

    private lateinit var textToSpeech: TextToSpeech
    lateinit var adapter: DictionaryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getWords()
    }

    override fun onDestroyView() {
        // textToSpeech is only assigned in setupView, so this check keeps shutdown from throwing
        // if that never ran; shutting down frees the engine that the adapter was given.
        if (::textToSpeech.isInitialized) {
            textToSpeech.shutdown()
        }
        super.onDestroyView()
    }

    override fun setupView() = with(binding) {
        // The engine is not ready when the constructor returns; it reports back through onInit,
        // which is where the language is set.
        textToSpeech = TextToSpeech(context, this@DictionaryFragment)
        adapter = DictionaryAdapter(textToSpeech, this@DictionaryFragment)

        recycler.adapter = adapter
        alphabetScrollBar.recycler = binding.recycler

        topAppBar.setNavigationOnClickListener {
            navController.popBackStack()
        }

        val itemTouchHelper =
            ItemTouchHelper(SwipeHelperCallback())
        itemTouchHelper.attachToRecyclerView(recycler)
    }

    override fun setupObservers() {
        super.setupObservers()

        lifecycleScope.launch {
            // Both collectors run side by side in this block's scope, are cancelled when the view
            // drops below STARTED, and are started again when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wordsList.onEach {
                    adapter.setupList(it)
                }.launchIn(this)

                viewModel.errors.onEach {
                    // A null error is skipped, so only real messages reach showError.
                    it?.let { message -> showError(message) }
                }.launchIn(this)
            }
        }
    }

    override fun setupListeners() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole current text, so clearing the field sends an empty
                // query.
                viewModel.search(s.toString())
            }

        })
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // If setup fails, the engine keeps its default language.
            textToSpeech.language = Locale.UK
        }
    }

    override fun onDeleteClick(item: DictionaryWord) {
        // The delete runs only from the dialog's confirm callback, using the id captured from the
        // tapped item.
        val deleteWordDialog = DeleteWordDialog.newInstance {
            viewModel.deleteDictionaryWord(item.id)
        }
        deleteWordDialog.show(childFragmentManager)
    }
}
