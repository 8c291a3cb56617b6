package ru.cyvatix.api.blog

/** The blog server's calls. */
interface BlogService
