package com.alberia.alo.ui.alo_circle.tasks

import kotlinx.coroutines.CoroutineScope

// Shows the address of the picked location in the task location field.
internal class AddTaskActivityLocationPickerLauncherClosure1x1(
    private val activity: AddTaskActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope; all the state it needs comes from the activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Requires locationPickResult to hold the picked location before this runs.
        val address = activity.locationPickResult.getAddress()
        activity.binding.etTaskLocation.setText(address)
    }
}
