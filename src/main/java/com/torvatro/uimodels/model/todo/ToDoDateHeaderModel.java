/*
 * Header model with one accessor, getDate, which returns its date as a double.
 */
package com.torvatro.uimodels.model.todo;

import haxe.lang.IHxObject;

public abstract interface  ToDoDateHeaderModel extends IHxObject
{
    public abstract double  getDate();
    
    
}
