package com.torvatro.uimodels.model.todo;

public interface IToDoListModelListener {
    void onFilter(ToDoListFilter filter);
}
