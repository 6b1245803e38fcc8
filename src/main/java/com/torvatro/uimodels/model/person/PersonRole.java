package com.torvatro.uimodels.model.person;

/**
 * Role of a person in a credit.
 */
public enum PersonRole
{
	ACTOR, ANCHOR, ARTIST, CHOREOGRAPHER, CONTESTANT, CORRESPONDENT, DIRECTOR, EXECUTIVE_PRODUCER, GUEST_ARTIST, GUEST_STAR, HOST, JUDGE, MUSICAL_GUEST, NARRATOR, PRODUCER, VOICE, WRITER

}
