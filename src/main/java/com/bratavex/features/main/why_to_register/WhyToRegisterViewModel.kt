/*
 * Adds nothing to BaseViewModel; the fragment only reads its inherited event queue.
 */
package com.bratavex.features.main.why_to_register

import com.bratavex.core.base.presentation.view_model.BaseViewModel

class WhyToRegisterViewModel: BaseViewModel()
