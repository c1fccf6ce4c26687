/*
 * Type token for the FeedBackViewModel interface, so bindings key on it, not the implementation.
 */
package com.bratavex.di

import com.bratavex.features.main.technical_screens.fragments.feedback.FeedBackViewModel
import org.kodein.type.TypeReference

internal class FeedBackViewModelTypeReference : TypeReference<FeedBackViewModel>()
