/*
 * Converts between the trio Role enum and the UI PersonRole enum in both directions by matching
 * constants with the same name. The two switches list the same seventeen constants, so a constant
 * added to either enum needs a case in both switches, or its conversion returns null.
 */
package com.torvatro.shared.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class PersonRoleUtility extends HxObject
{
	public PersonRoleUtility(EmptyObject __hx_empty)
	{
	}
	
	
	public PersonRoleUtility()
	{
		PersonRoleUtility.__hx_ctor_com_torvatro_shared_util_PersonRoleUtility(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_PersonRoleUtility(com.torvatro.shared.util.PersonRoleUtility __hx_this)
	{
	}
	
	
	@SuppressWarnings("unused")
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.PersonRoleUtility(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	@SuppressWarnings("unused")
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.util.PersonRoleUtility();
	}
	
	
	/**
	 * Returns null for any Role constant that is not one of the listed cases. A null role throws
	 * NullPointerException at the switch, as Java does for a switch on a null enum.
	 */
	public static com.torvatro.uimodels.model.person.PersonRole getRole(com.torvatro.core.trio.Role role)
	{
		com.torvatro.uimodels.model.person.PersonRole personRole = null;
		switch (role)
		{
			// Each case assigns the same-named constant and breaks, so no case falls through to
			// the next.
			case ACTOR:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.ACTOR;
				break;
			}
			
			
			case ANCHOR:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.ANCHOR;
				break;
			}
			
			
			case ARTIST:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.ARTIST;
				break;
			}
			
			
			case CHOREOGRAPHER:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.CHOREOGRAPHER;
				break;
			}
			
			
			case CONTESTANT:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.CONTESTANT;
				break;
			}
			
			
			case CORRESPONDENT:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.CORRESPONDENT;
				break;
			}
			
			
			case DIRECTOR:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.DIRECTOR;
				break;
			}
			
			
			case EXECUTIVE_PRODUCER:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.EXECUTIVE_PRODUCER;
				break;
			}
			
			
			case GUEST_ARTIST:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.GUEST_ARTIST;
				break;
			}
			
			
			case GUEST_STAR:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.GUEST_STAR;
				break;
			}
			
			
			case HOST:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.HOST;
				break;
			}
			
			
			case JUDGE:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.JUDGE;
				break;
			}
			
			
			case MUSICAL_GUEST:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.MUSICAL_GUEST;
				break;
			}
			
			
			case NARRATOR:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.NARRATOR;
				break;
			}
			
			
			case PRODUCER:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.PRODUCER;
				break;
			}
			
			
			case VOICE:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.VOICE;
				break;
			}
			
			
			case WRITER:
			{
				personRole = com.torvatro.uimodels.model.person.PersonRole.WRITER;
				break;
			}
			
			
		}
		
		// personRole is set only by a matching case, so it stays null when none matched.
		return personRole;
	}
	
	
	/**
	 * Inverse of getRole with the same seventeen cases; an unlisted constant gives null, and a
	 * null argument throws NullPointerException at the switch.
	 */
	public static com.torvatro.core.trio.Role getRoleForPersonRole(com.torvatro.uimodels.model.person.PersonRole role)
	{
		com.torvatro.core.trio.Role personRole = null;
		switch (role)
		{
			// Each case assigns the same-named Role constant and breaks, so the mapping stays one
			// to one in both directions.
			case ACTOR:
			{
				personRole = com.torvatro.core.trio.Role.ACTOR;
				break;
			}
			
			
			case ANCHOR:
			{
				personRole = com.torvatro.core.trio.Role.ANCHOR;
				break;
			}
			
			
			case ARTIST:
			{
				personRole = com.torvatro.core.trio.Role.ARTIST;
				break;
			}
			
			
			case CHOREOGRAPHER:
			{
				personRole = com.torvatro.core.trio.Role.CHOREOGRAPHER;
				break;
			}
			
			
			case CONTESTANT:
			{
				personRole = com.torvatro.core.trio.Role.CONTESTANT;
				break;
			}
			
			
			case CORRESPONDENT:
			{
				personRole = com.torvatro.core.trio.Role.CORRESPONDENT;
				break;
			}
			
			
			case DIRECTOR:
			{
				personRole = com.torvatro.core.trio.Role.DIRECTOR;
				break;
			}
			
			
			case EXECUTIVE_PRODUCER:
			{
				personRole = com.torvatro.core.trio.Role.EXECUTIVE_PRODUCER;
				break;
			}
			
			
			case GUEST_ARTIST:
			{
				personRole = com.torvatro.core.trio.Role.GUEST_ARTIST;
				break;
			}
			
			
			case GUEST_STAR:
			{
				personRole = com.torvatro.core.trio.Role.GUEST_STAR;
				break;
			}
			
			
			case HOST:
			{
				personRole = com.torvatro.core.trio.Role.HOST;
				break;
			}
			
			
			case JUDGE:
			{
				personRole = com.torvatro.core.trio.Role.JUDGE;
				break;
			}
			
			
			case MUSICAL_GUEST:
			{
				personRole = com.torvatro.core.trio.Role.MUSICAL_GUEST;
				break;
			}
			
			
			case NARRATOR:
			{
				personRole = com.torvatro.core.trio.Role.NARRATOR;
				break;
			}
			
			
			case PRODUCER:
			{
				personRole = com.torvatro.core.trio.Role.PRODUCER;
				break;
			}
			
			
			case VOICE:
			{
				personRole = com.torvatro.core.trio.Role.VOICE;
				break;
			}
			
			
			case WRITER:
			{
				personRole = com.torvatro.core.trio.Role.WRITER;
				break;
			}
			
			
		}
		
		// Null when role matched none of the cases.
		return personRole;
	}
	
	
}
