/*
 * Marker class with no members, state or behaviour.
 */
package com.bratavex.features.view

class LessonProgressIndicator
