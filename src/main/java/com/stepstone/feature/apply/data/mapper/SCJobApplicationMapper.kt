/*
 * Turns a possibly null API job application into the domain JobApplication, copying its id and
 * status.
 */
package com.stepstone.feature.apply.data.mapper

import apimodels.JobApplicationApiModel
import applymodels.JobApplication
import javax.inject.Singleton

@Singleton
class SCJobApplicationMapper {

    /**
     * A null input still yields a JobApplication, with both id and applicationStatus null.
     */
    fun map(jobApplicationApiModel: JobApplicationApiModel?) = with(jobApplicationApiModel) {
        JobApplication(
            id = this?.id(),
            applicationStatus = this?.applicationStatus()
        )
    }
}
