package jobs

/** The cover letter's listing under the name the generator uses. */
typealias JobInfo = jobdata.CoverLetterJobData
