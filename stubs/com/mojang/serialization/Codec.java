// Stand-in.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
		@Override
		public Boolean decode(Object data) { return (Boolean) data; }

		@Override
		public Object encode(Boolean value) { return value; }
	};

	/**
	 * Works on raw objects, not on DynamicOps and DataResult as in DataFixerUpper.
	 */
	A decode(Object data);

	Object encode(A value);

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public S decode(Object data) { return to.apply(self.decode(data)); }

			@Override
			public Object encode(S value) { return self.encode(from.apply(value)); }
		};
	}
}
