package listing

/** A recommended listing is a listing: the apply-complete screen hands them on as such. */
typealias Recommendation = model.JobListing
