package ch.galvonix.insta.di.module.repo

/**
 * This module handles the injection of the dependencies of the repositories.
 *
 * For example when creating a new repository, the provide...Repo method should
 * always instantiate Default..Repo.
 */
object RepoModule
