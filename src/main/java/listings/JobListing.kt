package listings

/** The listing model under the name part of the code imports it by. */
typealias JobListing = model.JobListing
