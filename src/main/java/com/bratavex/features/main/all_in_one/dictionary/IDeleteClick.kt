/*
 * Callback that receives the DictionaryWord whose delete action was triggered.
 */
package com.bratavex.features.main.all_in_one.dictionary

import com.bratavex.features.main.all_in_one.dictionary.adapter.DictionaryWord

interface IDeleteClick{
    fun onDeleteClick(item: DictionaryWord)
}
