/*
 * A message event that also carries a title resource, a button id and callbacks for dismissal and
 * for the action button.
 */
package com.bratavex.core.base.presentation.view_model

import com.bratavex.core.library.resources.StringResource

class AlertMessageEventWithActionButton : MessageEvent {
    val title: StringResource
    val onDismissListener: () -> Unit
    val buttonId: Int
    val actionListener: () -> Unit

    /**
     * Message given as a resource id; both callbacks default to doing nothing.
     */
    constructor(title: Int, messageId: Int, buttonId: Int, onDismissListener: () -> Unit = { }, actionListener: () -> Unit = { }) :
            super(messageId) {
        this.title = StringResource(title)
        this.onDismissListener = onDismissListener
        this.buttonId = buttonId
        this.actionListener = actionListener
    }

    /**
     * Same as above, but with literal message text.
     */
    constructor(title: Int, message: String, buttonId: Int, onDismissListener: () -> Unit = { }, actionListener: () -> Unit = { }) :
            super(message) {
        this.title = StringResource(title)
        this.onDismissListener = onDismissListener
        this.buttonId = buttonId
        this.actionListener = actionListener
    }
}
