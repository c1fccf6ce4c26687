/*
 * Type token letting Kodein bind and retrieve ProfileFullViewModel by type.
 */
package com.bratavex.di

import com.bratavex.features.main.profile.full.ProfileFullViewModel
import org.kodein.type.TypeReference

internal class ProfileFullViewModelTypeReference : TypeReference<ProfileFullViewModel>()
