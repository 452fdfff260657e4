/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.alberia.alo.ui.alo_circle.tasks

interface ImageFileListAdapterOnSelectClickListener
