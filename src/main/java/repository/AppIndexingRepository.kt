package repository

/** App indexing under the name the listing screen's presenter uses. */
typealias AppIndexingRepository = com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl
