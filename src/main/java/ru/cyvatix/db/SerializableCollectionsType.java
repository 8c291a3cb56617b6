package ru.cyvatix.db;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.SerializableType;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * OrmLite persister that stores a collection field (declared as List, Set, ...) as a serialized
 * blob. The stock SerializableType rejects such fields because the interface types are not
 * Serializable; this one accepts any Collection and copies a non-serializable one into an
 * ArrayList (or a LinkedHashSet for Set fields) before writing.
 */
public class SerializableCollectionsType extends SerializableType {

	private static final SerializableCollectionsType singleton = new SerializableCollectionsType();

	/**
	 * OrmLite looks this static method up by name on the persisterClass.
	 */
	public static SerializableCollectionsType getSingleton() {
		return singleton;
	}

	private SerializableCollectionsType() {
		super(SqlType.SERIALIZABLE, new Class<?>[0]);
	}

	@Override
	public boolean isValidForField(Field field) {
		return Collection.class.isAssignableFrom(field.getType());
	}

	@Override
	public Object javaToSqlArg(FieldType fieldType, Object obj) throws SQLException {
		Object value = obj;
		if (value instanceof Collection && !(value instanceof Serializable)) {
			if (fieldType != null && Set.class.isAssignableFrom(fieldType.getType())) {
				value = new LinkedHashSet<>((Collection<?>) value);
			} else {
				value = new ArrayList<>((Collection<?>) value);
			}
		}
		return super.javaToSqlArg(fieldType, value);
	}
}
