package com.alberia.alo.model.common

/**
 * Represents a common model for LOV (List of Values) data.
 *
 * This data class is used to store information about a specific item
 * with a unique identifier and a displayable name.
 *
 * @property id The unique identifier for this item.
 * @property name The name or title of the item to be displayed.
 */
data class CommonLovModel(
    val id: Long,
    val name: String
) {
    /**
     * Overrides the default toString method to return the name of the item.
     * This is useful when using this class in UI components like Spinners or ComboBoxes,
     * as it will display the name directly.
     *
     * @return The name of the model.
     */
    override fun toString(): String {
        // Adapters that render items through toString() show only name, so two items with equal
        // names look identical even when their ids differ.
        return name
    }
}
