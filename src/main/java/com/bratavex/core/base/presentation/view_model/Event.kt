package com.bratavex.core.base.presentation.view_model

/**
 * Base interface for all events.
 * Should represent a single one-time event.
 * */
interface Event
