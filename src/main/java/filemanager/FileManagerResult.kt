package filemanager

/**
 * What the file manager gives back for a listing's application, as apply.ApplyProfileView takes it.
 */
class FileManagerResult
