/*
 * Queue entry of an ImageLoader. Equality matches the same loader instance, an equal target and
 * the same type, so the same request queued twice counts once.
 */
package com.selneria.yuikemall.control;

/**
 * One queued request of an ImageLoader: the item and what to do with it (1: fetch through flow
 * control, 2: read the image). Two requests are equal when they name the same loader, item and
 * type, so the queue holds each at most once.
 */
class LoadRequest<T>
{
	final ImageLoader<T> loader;
	final T target;
	final int type;

	LoadRequest(ImageLoader<T> loader, T target, int type)
	{
		this.loader = loader;
		this.target = target;
		this.type = type;
	}

	@Override
	public int hashCode()
	{
		// The loader is left out of the hash; requests that are equal still hash alike. For
		// example, a target with hash 12 and type 2 gives 14.
		return (target == null ? 0 : target.hashCode()) ^ type;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof LoadRequest<?>))
			return false;
		LoadRequest<?> other = (LoadRequest<?>)o;
		return loader == other.loader && type == other.type
				&& (target == null ? other.target == null : target.equals(other.target));
	}
}
