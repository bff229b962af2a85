package com.google.android.libraries.onegoogle.accountmenu.cards.db;

import unnamed.BaseDatabase;

/** A type-safe abstraction over the cards database. */
public abstract class CardsDatabase extends BaseDatabase {}
