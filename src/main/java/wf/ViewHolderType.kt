package wf

/**
 * The kind of row an autocomplete suggestion is shown in.
 */
interface ViewHolderType
