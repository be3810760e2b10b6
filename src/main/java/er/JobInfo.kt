package er

/** The cover letter's listing under the name the listing screen uses. */
typealias JobInfo = jobdata.CoverLetterJobData
