/*
 * Loads the vocabulary of one chat content into VocabsUiState. loadCourseWords first reads the
 * stored chat inside a database transaction and uses its words when any exist and no requestId is
 * given. Otherwise it calls the remote API through callApi, and persistWords stores the response
 * before updateWords publishes it. Loading, connecting and error flags go into the same state
 * flow, each through compare-and-set retries.
 */
package app.chat

import android.content.Context
import app.actions.WordLoader
import app.callbacks.RequestCallback
import app.chat.state.VocabsUiState
import app.content.Dictionary
import app.content.ArmanVocabsResponse.DictionaryWord
import app.course.Chat2
import app.data.ListenerDao
import app.data.VocabDao
import app.database.actions.DbActionFunction
import app.database.awaitTransactionResult
import app.remote.callApi
import app.shiva.core.charSetA
import app.sync.ShivaApiClient
import app.ui.actions.ActionCoroutine
import app.ui.screens.ErrorInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.lang.ref.WeakReference

class ChatViewModel2(context: Context, private val api: ShivaApiClient, private val storage: VocabDao) {
	/**
	 * Held weakly so this object does not keep the Context alive; callApi receives the reference
	 * itself.
	 */
	private val contextRef = WeakReference(context)

	private val state = MutableStateFlow(VocabsUiState())
	val uiState = state.asStateFlow()

	/**
	 * Operates on the viewModel argument, not on this, so its storage and state are what change.
	 * The words are published only after the write transaction has finished.
	 */
	suspend fun persistWords(viewModel: ChatViewModel2, contentId: Int, dictionary: Dictionary) {
		val dao = viewModel.storage
		val dictionaryWords = dictionary.dictionary_words
		val nonDictionaryWords = dictionary.non_dictionary_words
		// Throws ClassCastException if the DAO is not also a ListenerDao.
		val listenerDao = dao as ListenerDao
		awaitTransactionResult(listenerDao.database, false, true, WordLoader(listenerDao, dictionaryWords, nonDictionaryWords, contentId))
		viewModel.updateWords(dictionary.dictionary_words, dictionary.non_dictionary_words)
	}

	fun updateWords(dictionaryWords: List<DictionaryWord>, nonDictionaryWords: List<String>) {
		// totalWords counts both lists, so 3 dictionary words and 2 non-dictionary words give 5.
		state.update { it.copy(dictionaryWords = dictionaryWords.map(DictionaryWord::word), nonDictionaryWords = nonDictionaryWords, totalWords = dictionaryWords.size + nonDictionaryWords.size) }
	}

	suspend fun loadCourseWords(contentId: Int, requestId: Int?) {
		val dao = storage as ListenerDao
		val chat = awaitTransactionResult(dao.database, true, true, DbActionFunction(contentId, 5, dao)) as Chat2
		// A non-null requestId always goes to the network, even when stored words exist.
		if((chat.dictionaryWords.isNotEmpty() || chat.nonDictionaryWords.isNotEmpty()) && requestId == null) {
			updateWords(chat.dictionaryWords, chat.nonDictionaryWords)
		} else {
			// Clears any earlier error before a new request so an old message does not linger.
			setError(null)
			callApi(contextRef, object: kotlin.jvm.functions.Function1<Boolean, Unit> {
				override fun invoke(isLoading: Boolean) {
					setLoading(isLoading)
				}
			}
				, { connecting: Boolean ->
				if(connecting) {
					setError(null)
				}
				// Retries until no concurrent write slipped in between reading and setting the
				// state.
				do {
					val current = state.value
					val updated = current.copy(
							connecting = connecting )
				} while(!state.compareAndSet(current, updated))
			}
				, ActionCoroutine(this, null, 18)
				, suspend {
				// Runs inside callApi, which receives the loading and connecting callbacks above.
				val dictionary = api.getApi().fetchCourseWords(contentId, requestId)
				persistWords(this, contentId, dictionary)
			}
				, RequestCallback(2, null, 3))
		}
	}

	init {
		charSetA
	}

	fun setLoading(show: Boolean) {
		do {
			val current = state.value
			// The Boolean from callApi's loading callback is stored as showNotInternetMsg.
			val copy = current.copy(showNotInternetMsg = show)
		} while (!state.compareAndSet(current, copy))
	}

	fun setError(error: ErrorInfo?) {
		do {
			val current = state.value
			val copy = current.copy(showApiError = error)
		} while(!state.compareAndSet(current, copy))
	}


}
