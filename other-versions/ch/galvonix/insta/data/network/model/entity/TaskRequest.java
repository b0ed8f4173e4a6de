/*
 * A request body made of a task id and a list of ItemRequest entries. The constructor sets only
 * the id, so items stays null until setItems is called.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskRequest
{
	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("items")
	private List<ItemRequest> items;

	/**
	 * Only the id is set here, and items is left null.
	 */
	public TaskRequest(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}

	public List<ItemRequest> getItems()
	{
		return items;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setItems(List<ItemRequest> items)
	{
		this.items = items;
	}
}
