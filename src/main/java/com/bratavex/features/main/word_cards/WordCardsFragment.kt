/*
 * Shows the word list from the navigation arguments as swipeable cards. A tap calls
 * toggleTranslate, a left swipe calls nextWord and a right swipe calls addWordToVocabulary on the
 * view model. The combined currentWord and isTranslate flows redraw the card and rebind the voice
 * button. The isClickable flag is shared between the touch listener and the MotionLayout
 * transition callbacks. View model events drive the next word and the navigation to the congrats
 * or task screen, and the TextToSpeech engine lives from onCreate to onDestroy.
 */
package com.bratavex.features.main.word_cards

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.library.extensions.setTextColorRes
import com.bratavex.databinding.FragmentWordCardsBinding
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import org.kodein.di.android.x.viewmodel.viewModel

class WordCardsFragment :
    BaseFragment<FragmentWordCardsBinding>(FragmentWordCardsBinding::inflate), TextToSpeech.OnInitListener {

    private val viewModel by viewModel<WordCardsViewModel>()
    private val args: WordCardsFragmentArgs by navArgs()
    lateinit var textToSpeech: TextToSpeech
    /**
     * Cleared when a card transition starts and set again when it completes, so taps are ignored
     * while a card is moving.
     */
    private var isClickable = true
    lateinit var audioManager: AudioManager

    override var darkStatusBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The engine initialises asynchronously and reports to this fragment's onInit, which sets
        // the language only on success.
        textToSpeech = TextToSpeech(context, this)

        // Read later by the voice button to check the music stream volume before speaking.
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Called in onCreate, so the word list reaches the view model once per fragment instance
        // rather than on every view recreation.
        viewModel.setupWords(args.wordsList)
    }

    override fun onDestroy() {
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun setupListeners() {
        // Only ACTION_UP toggles the card, and the result of performClick is returned as whether
        // the touch was consumed.
        binding.motionLayoutWordCards.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    // A drag starts a transition before the finger lifts, so the ACTION_UP that
                    // ends a swipe finds isClickable false and does not flip the card.
                    if (isClickable) viewModel.toggleTranslate()
                }
            }
            view.performClick()
        }
        binding.motionLayoutWordCards.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // Chooses the background shown behind the card from the transition's target,
                // before the card leaves the screen.
                when (endId) {
                    R.id.cardSwipeLeft -> nextWordScreen()
                    R.id.cardSwipeRight -> addWordToVocabularyScreen()
                }
                isClickable = false
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) = Unit

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    // The word advances only once the card is fully off screen, not when the swipe
                    // starts.
                    R.id.offScreenLeft -> viewModel.nextWord()
                    // This branch calls addWordToVocabulary but not nextWord; the next word
                    // arrives when the view model emits OnAddToDictionary, and the text is cleared
                    // so the old word is not visible meanwhile.
                    R.id.offScreenRight -> {
                        viewModel.addWordToVocabulary()
                        binding.tvWordCard.text = null
                    }
                }
                isClickable = true
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) = Unit
        })

        binding.titleToolBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnExit.setOnClickListener {
            // The button stays disabled and the progress stays visible until OnSaveAllWordsSuccess
            // hides the progress and navigates away, which blocks repeated saves.
            binding.btnExit.isEnabled = false
            showModalProgress = true
            viewModel.saveAllWordsToDictionary()
        }
    }

    private fun addWordToVocabularyScreen() {
        binding.backgroundNextOrVocabularyContent.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.secondary_green
            )
        )
        binding.tvToNextWord.visibility = View.GONE
        binding.tvToVocabulary.visibility = View.VISIBLE
    }

    private fun nextWordScreen() {
        binding.backgroundNextOrVocabularyContent.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.lightblue
            )
        )
        binding.tvToNextWord.visibility = View.VISIBLE
        binding.tvToVocabulary.visibility = View.GONE
    }

    @ExperimentalCoroutinesApi
    override fun setupObservers() {
        super.setupObservers()

        // The flows are combined, so a change to either the word or the flag emits a new pair and
        // redraws the card.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.currentWord.combine(viewModel.isTranslate) { word, isTranslate ->
                word to isTranslate
            }.collectLatest { (word, isTranslate) ->
                binding.btnVoice.setOnClickListener {
                    // When the media volume is zero, a bottom sheet is shown instead of speaking.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == VOLUME_LEVEL_ZERO) {
                        WordCardsBottomSheet.newInstance().show(childFragmentManager)
                    } else {
                        // QUEUE_ADD places the word after any speech already queued, and the
                        // utterance id is left empty.
                        textToSpeech.speak(
                            word.word,
                            TextToSpeech.QUEUE_ADD,
                            null,
                            ""
                        )
                    }
                }

                // When isTranslate is true the card shows the word in black, and when it is false
                // it shows the translation in the main blue colour.
                val cardWord = if (isTranslate) word.word else word.translation
                val colorCard = if (isTranslate) R.color.black else R.color.color_blue_main
                val text = getString(if (isTranslate) R.string.new_word else R.string.meaning)
                val description =
                    getString(if (isTranslate) R.string.world_cards_translate else R.string.world_cards_world)
                setCardData(
                    wordCard = cardWord,
                    colorCard = colorCard,
                    text = text,
                    textColor = colorCard,
                    description = description
                )
            }
        }
        // When the last card is reached, saving the words leads to OnSaveWordsToDictionarySuccess
        // and the congrats screen.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.isLast) { isLast ->
            if (isLast) {
                viewModel.saveWordsToDictionary()
            }
        }

        DisposableObserverImpl(viewLifecycleOwner, viewModel.event) { event ->
            when (event) {
                WordCardsViewModel.Event.OnAddToDictionary -> {
                    viewModel.nextWord()
                }

                WordCardsViewModel.Event.OnSaveWordsToDictionarySuccess -> {
                    // The count is the size of the first list's items, or 0 when listWords is
                    // empty or that entry has no items.
                    navigate(
                        WordCardsFragmentDirections.actionWordCardsFragmentToWordCardsCongratsFragment(
                            viewModel.listWords.firstOrNull()?.items?.size ?: 0,
                            args.lessonId,
                            args.lessonStartQuestion
                        )
                    )
                }

                WordCardsViewModel.Event.OnSaveAllWordsSuccess -> {
                    showModalProgress = false
                    navigate(
                        WordCardsFragmentDirections.actionWordCardsFragmentToTaskFragment(
                            args.lessonId,
                            args.lessonStartQuestion
                        )
                    )
                }
            }
        }
    }

    /**
     * The fragment passes the same colour as colorCard and textColor, so the word and its label
     * always match.
     */
    fun setCardData(
        wordCard: String,
        colorCard: Int,
        text: String,
        textColor: Int,
        description: String
    ) {
        binding.tvWordCard.text = wordCard
        binding.tvWordCard.setTextColorRes(colorCard)
        binding.tvFrontCartNewWord.text = text
        binding.tvFrontCartNewWord.setTextColorRes(textColor)
        binding.tvActionDescription.text = description
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The spoken language is set to Locale.UK only when the engine initialised
            // successfully.
            textToSpeech.language = Locale.UK
        }
    }

    companion object {
        /**
         * Compared against the music stream volume to decide whether speech would be audible.
         */
        const val VOLUME_LEVEL_ZERO = 0
    }
}
