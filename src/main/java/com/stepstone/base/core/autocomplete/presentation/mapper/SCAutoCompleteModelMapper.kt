/*
 * Converts autocomplete view models to auto-suggest models and back; one singleton instance serves
 * all callers.
 */
package com.stepstone.base.core.autocomplete.presentation.mapper

import javax.inject.Singleton

import mj.AutoSuggestModel

import sf.AutoCompleteViewModel

import wf.ViewHolderType

@Singleton
class SCAutoCompleteModelMapper {

    /**
     * The id becomes a string via toString; the arguments are positional, so their order must
     * match the AutoSuggestModel constructor.
     */
    fun toAutoSuggestModel(autoCompleteViewModel: AutoCompleteViewModel): AutoSuggestModel {
        return AutoSuggestModel(
            autoCompleteViewModel.id.toString(),
            autoCompleteViewModel.title,
            autoCompleteViewModel.subtitle,
            autoCompleteViewModel.type
        )
    }

    /**
     * No id is carried back, and the caller chooses the view holder type, which goes fourth among
     * the positional arguments.
     */
    fun toAutoCompleteViewModel(autoSuggestModel: AutoSuggestModel, viewHolderType: ViewHolderType) =
        AutoCompleteViewModel(
            autoSuggestModel.title,
            autoSuggestModel.description,
            autoSuggestModel.imageUrl,
            viewHolderType,
            autoSuggestModel.subtitle
        )
}
