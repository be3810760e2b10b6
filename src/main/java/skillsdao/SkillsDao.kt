package skillsdao

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.SelectArg
import com.stepstone.base.db.SCDatabaseHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import skillsentity.SkillEntity
import toothpick.InjectConstructor

/**
 * The skills table of the app's database. Listing leaves out the skills marked deleted; observers
 * get the list again after every change made here.
 */
@Singleton
@InjectConstructor
class SkillsDao(private val databaseHelper: SCDatabaseHelper) {

    private val changes = BehaviorSubject.createDefault(Unit)

    private val dao: Dao<SkillEntity, Long>
        get() = databaseHelper.getDao(SkillEntity::class.java)

    fun insertAll(skills: List<SkillEntity>): Completable = Completable.fromAction { dao.create(skills) }.doOnComplete(::notifyChange)

    /** Emits the new row's id. */
    fun insert(skill: SkillEntity): Single<Long> = Single.fromCallable { dao.create(skill); skill.id }.doOnSuccess { notifyChange() }

    /** Marks the skill deleted or not; emits the number of rows changed. */
    fun updateById(skillId: Long, deleted: Boolean): Single<Int> = Single.fromCallable {
        val updateBuilder = dao.updateBuilder()
        updateBuilder.updateColumnValue(SkillEntity.DELETED, SelectArg(deleted))
        updateBuilder.where().eq(SkillEntity.ID, SelectArg(skillId))
        updateBuilder.update()
    }.doOnSuccess { notifyChange() }

    fun deleteAll(): Single<Int> = Single.fromCallable { dao.deleteBuilder().delete() }.doOnSuccess { notifyChange() }

    fun getAll(): Single<List<SkillEntity>> = Single.fromCallable { query(deleted = false) }

    fun getDeleted(): Single<List<SkillEntity>> = Single.fromCallable { query(deleted = true) }

    fun observeAll(): Observable<List<SkillEntity>> = changes.map { query(deleted = false) }

    private fun query(deleted: Boolean): List<SkillEntity> =
        dao.queryBuilder().orderBy(SkillEntity.ID, true).where().eq(SkillEntity.DELETED, SelectArg(deleted)).query()

    private fun notifyChange() = changes.onNext(Unit)
}
