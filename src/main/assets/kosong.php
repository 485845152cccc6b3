<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Info SMS PKB</title></head>
<body>
<h2>Info SMS PKB</h2>
<p>Info SMS PKB untuk provinsi ini belum tersedia.</p>
<p>Untuk cek pajak kendaraan secara online, pilih tombol &quot;Cek Online&quot;.</p>
</body></html>
